/*
 * Declares a Hilt entry point in the activity component whose single method lets that component
 * supply the injected members of a RecordActivity instance.
 */
package com.example.chatgpt.ui.component.recordvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordActivity_GeneratedInjector {
  void injectRecordActivity(RecordActivity recordActivity);
}
