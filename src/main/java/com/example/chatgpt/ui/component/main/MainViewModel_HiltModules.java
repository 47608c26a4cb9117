package com.example.chatgpt.ui.component.main;

/** The key under which Hilt's view-model factory finds MainViewModel. */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This must equal MainViewModel's fully qualified name. Moving or renaming the class
      // requires changing this string too.
      return "com.example.chatgpt.ui.component.main.MainViewModel";
    }
  }
}
