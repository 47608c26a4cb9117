package com.example.chatgpt.ui.component.result;

/** The key under which Hilt's view-model factory finds ResultViewModel. */
public final class ResultViewModel_HiltModules {
  private ResultViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.example.chatgpt.ui.component.result.ResultViewModel";
    }
  }
}
