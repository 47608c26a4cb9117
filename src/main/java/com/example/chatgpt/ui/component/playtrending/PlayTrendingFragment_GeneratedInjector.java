/*
 * Hilt entry point installed in the fragment component. Its single method lets that component fill
 * the injected members of a PlayTrendingFragment instance.
 */
package com.example.chatgpt.ui.component.playtrending;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayTrendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayTrendingFragment_GeneratedInjector {
  void injectPlayTrendingFragment(PlayTrendingFragment playTrendingFragment);
}
