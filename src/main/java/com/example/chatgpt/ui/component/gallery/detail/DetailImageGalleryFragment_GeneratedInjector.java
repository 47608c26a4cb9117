/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * members of a given DetailImageGalleryFragment.
 */
package com.example.chatgpt.ui.component.gallery.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailImageGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailImageGalleryFragment_GeneratedInjector {
  void injectDetailImageGalleryFragment(DetailImageGalleryFragment detailImageGalleryFragment);
}
