package com.example.chatgpt.ui.component.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point through which ResultDetailActivity gets its members injected.
 */
@OriginatingElement(
    topLevelClass = ResultDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResultDetailActivity_GeneratedInjector {
  void injectResultDetailActivity(ResultDetailActivity resultDetailActivity);
}
