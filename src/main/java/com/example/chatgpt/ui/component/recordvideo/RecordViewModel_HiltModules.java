package com.example.chatgpt.ui.component.recordvideo;

/** The key under which Hilt's view-model factory finds RecordViewModel. */
public final class RecordViewModel_HiltModules {
  private RecordViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.example.chatgpt.ui.component.recordvideo.RecordViewModel";
    }
  }
}
