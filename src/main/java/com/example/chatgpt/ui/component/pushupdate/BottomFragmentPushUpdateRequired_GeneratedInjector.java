/*
 * Hilt entry point installed in the fragment component, declaring the one method through which
 * that component injects the members of a BottomFragmentPushUpdateRequired instance.
 */
package com.example.chatgpt.ui.component.pushupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomFragmentPushUpdateRequired.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomFragmentPushUpdateRequired_GeneratedInjector {
  void injectBottomFragmentPushUpdateRequired(
      BottomFragmentPushUpdateRequired bottomFragmentPushUpdateRequired);
}
