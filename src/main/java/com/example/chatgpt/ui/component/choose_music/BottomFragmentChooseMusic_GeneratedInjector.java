/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * members of a given BottomFragmentChooseMusic.
 */
package com.example.chatgpt.ui.component.choose_music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomFragmentChooseMusic.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomFragmentChooseMusic_GeneratedInjector {
  void injectBottomFragmentChooseMusic(BottomFragmentChooseMusic bottomFragmentChooseMusic);
}
