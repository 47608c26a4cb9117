/*
 * Maps the app's two data-binding layouts to their binding classes. Lookups go by layout id
 * together with the root view's tag, and from tag back to layout id. Only single-root layouts are
 * handled; the array form and dependencies return nothing.
 */
package com.example.chatgpt;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatgpt.databinding.ActivityPhotoBindingImpl;
import com.example.chatgpt.databinding.ItemFolderImageBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The app's data-binding mapper, as the data-binding compiler writes it: layout id to binding
 * implementation, checking the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.activity_photo && "layout/activity_photo_0".equals(tag)) {
      return new ActivityPhotoBindingImpl(component, view);
    }
    if (layoutId == R.layout.item_folder_image && "layout/item_folder_image_0".equals(tag)) {
      return new ItemFolderImageBindingImpl(component, view);
    }
    // A known layout whose root has some other tag is an error. An unknown layout id gives null,
    // so a merged mapper can ask its other mappers.
    if (layoutId == R.layout.activity_photo || layoutId == R.layout.item_folder_image) {
      throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_photo_0".equals(tag)) {
      return R.layout.activity_photo;
    }
    if ("layout/item_folder_image_0".equals(tag)) {
      return R.layout.item_folder_image;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, the "_all" entry, is known; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
