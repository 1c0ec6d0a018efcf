/*
 * Declares the binding type for the post-content editing screen. It exposes ten views as public
 * final fields and holds a PublishPostEditionViewModel in mViewModel. A subclass passes the views
 * to the constructor and implements setViewModel. Callers get an instance through the static
 * inflate or bind methods, which all resolve R.layout.fragment_publish_create_post_content.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.midetia.android.R;
import net.midetia.android.view.component.RoundCornerImageView;
import net.midetia.android.view.viewmodel.PublishPostEditionViewModel;

public abstract class FragmentPublishCreatePostContentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned, so they always
   * point at the views found when the layout was bound.
   */
  public final LinearLayout actionBarCreatePost;

  public final EditText etPublishContent;

  public final FrameLayout flPublishContentImg;

  public final ImageView imageView10;

  public final ImageView ivPublishContentAddImg;

  public final ImageView ivPublishContentDeleteImg;

  public final RoundCornerImageView ivPublishContentImg;

  public final RecyclerView rvPublishScreenname;

  public final ScrollView svCreatePost;

  public final TextView textView24;

  /**
   * Returned by getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected PublishPostEditionViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass, in this exact order. Swapping two arguments of the
   * same type, such as the ImageView ones, would still compile but wire the wrong view to the
   * field.
   */
  protected FragmentPublishCreatePostContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBarCreatePost, EditText etPublishContent,
      FrameLayout flPublishContentImg, ImageView imageView10, ImageView ivPublishContentAddImg,
      ImageView ivPublishContentDeleteImg, RoundCornerImageView ivPublishContentImg,
      RecyclerView rvPublishScreenname, ScrollView svCreatePost, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarCreatePost = actionBarCreatePost;
    this.etPublishContent = etPublishContent;
    this.flPublishContentImg = flPublishContentImg;
    this.imageView10 = imageView10;
    this.ivPublishContentAddImg = ivPublishContentAddImg;
    this.ivPublishContentDeleteImg = ivPublishContentDeleteImg;
    this.ivPublishContentImg = ivPublishContentImg;
    this.rvPublishScreenname = rvPublishScreenname;
    this.svCreatePost = svCreatePost;
    this.textView24 = textView24;
  }

  public abstract void setViewModel(PublishPostEditionViewModel viewModel);

  public PublishPostEditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. This overload takes
   * DataBindingUtil's default component.
   */
  public static FragmentPublishCreatePostContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishCreatePostContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPublishCreatePostContentBinding>inflateInternal(inflater, R.layout.fragment_publish_create_post_content, root, attachToRoot, component);
  }

  public static FragmentPublishCreatePostContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishCreatePostContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentPublishCreatePostContentBinding>inflateInternal(inflater, R.layout.fragment_publish_create_post_content, null, false, component);
  }

  public static FragmentPublishCreatePostContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishCreatePostContentBinding bind(View view,
      Object component) {
    // Casts the result; binding a view from another layout makes the cast fail.
    return (FragmentPublishCreatePostContentBinding)bind(component, view, R.layout.fragment_publish_create_post_content);
  }
}
