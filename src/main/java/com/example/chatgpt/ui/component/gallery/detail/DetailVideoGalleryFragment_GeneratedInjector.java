/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * members of a given DetailVideoGalleryFragment.
 */
package com.example.chatgpt.ui.component.gallery.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailVideoGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailVideoGalleryFragment_GeneratedInjector {
  void injectDetailVideoGalleryFragment(DetailVideoGalleryFragment detailVideoGalleryFragment);
}
