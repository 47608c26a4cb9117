/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * members of a given BottomFragmentChooseStyle.
 */
package com.example.chatgpt.ui.component.choose_style;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomFragmentChooseStyle.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomFragmentChooseStyle_GeneratedInjector {
  void injectBottomFragmentChooseStyle(BottomFragmentChooseStyle bottomFragmentChooseStyle);
}
