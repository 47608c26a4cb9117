/*
 * Hilt entry point, installed in the activity component, whose one method fills the injected
 * members of a given ChooseMusicActivity.
 */
package com.example.chatgpt.ui.component.choose_music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseMusicActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseMusicActivity_GeneratedInjector {
  void injectChooseMusicActivity(ChooseMusicActivity chooseMusicActivity);
}
