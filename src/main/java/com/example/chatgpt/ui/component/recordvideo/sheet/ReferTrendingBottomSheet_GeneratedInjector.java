/*
 * Hilt entry point installed in the fragment component. Its single method lets that component
 * supply the injected members of a ReferTrendingBottomSheet instance.
 */
package com.example.chatgpt.ui.component.recordvideo.sheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReferTrendingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReferTrendingBottomSheet_GeneratedInjector {
  void injectReferTrendingBottomSheet(ReferTrendingBottomSheet referTrendingBottomSheet);
}
