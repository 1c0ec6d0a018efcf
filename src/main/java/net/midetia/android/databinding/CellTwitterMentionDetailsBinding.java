/*
 * Declares the binding for a tweet-details cell in cell_twitter_mention_details. It holds seven
 * views with ids as public final fields: a SimpleExoPlayerView, three images, a GridGalleryImages,
 * a post text and an actions container. It also holds a bindable TweetDetailsVO and
 * TwitterMentionDetailsPresenter. A subclass constructor passes the views in and implements the
 * two setters. Static inflate and bind methods build the binding from the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import net.midetia.android.R;
import net.midetia.android.view.component.GridGalleryImages;
import net.midetia.android.view.presenter.TwitterMentionDetailsPresenter;
import net.midetia.android.view.vo.TweetDetailsVO;

public abstract class CellTwitterMentionDetailsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed, so callers reach these views through the
     * binding instead of looking them up.
     */
    @NonNull
    public final SimpleExoPlayerView exoplayerTwitter;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSingleMedia;
    @NonNull
    public final ImageView ivTwitterShare;
    @NonNull
    public final GridGalleryImages testgrid;
    @NonNull
    public final TextView tvTwitterPost;
    @NonNull
    public final LinearLayout tweetContainerActions;
    /**
     * The subclass setters store into these two fields, and getVo and getPresenter return them as
     * stored.
     */
    @Bindable
    protected TweetDetailsVO mVo;
    @Bindable
    protected TwitterMentionDetailsPresenter mPresenter;

    /**
     * The view arguments are stored as given, after ViewDataBinding is set up with the root and
     * the count of observed fields.
     */
    protected CellTwitterMentionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleExoPlayerView exoplayerTwitter, ImageView ivPlay, ImageView ivSingleMedia, ImageView ivTwitterShare
        , GridGalleryImages testgrid, TextView tvTwitterPost, LinearLayout tweetContainerActions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoplayerTwitter = exoplayerTwitter;
        this.ivPlay = ivPlay;
        this.ivSingleMedia = ivSingleMedia;
        this.ivTwitterShare = ivTwitterShare;
        this.testgrid = testgrid;
        this.tvTwitterPost = tvTwitterPost;
        this.tweetContainerActions = tweetContainerActions;
    }

    public abstract void setVo(@Nullable TweetDetailsVO Vo);

    public TweetDetailsVO getVo() {
        return mVo;
    }

    public abstract void setPresenter(@Nullable TwitterMentionDetailsPresenter Presenter);

    public TwitterMentionDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellTwitterMentionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_twitter_mention_details, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static CellTwitterMentionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding as this type.
        return ViewDataBinding.<CellTwitterMentionDetailsBinding>inflateInternal(inflater, R.layout.cell_twitter_mention_details, root, attachToRoot, component);
    }

    @NonNull
    public static CellTwitterMentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_twitter_mention_details, null, false, component)
     */
    @NonNull
    @Deprecated
    public static CellTwitterMentionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the returned root is not attached to anything.
        return ViewDataBinding.<CellTwitterMentionDetailsBinding>inflateInternal(inflater, R.layout.cell_twitter_mention_details, null, false, component);
    }

    @NonNull
    public static CellTwitterMentionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static CellTwitterMentionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of cell_twitter_mention_details for this cast to hold.
        return (CellTwitterMentionDetailsBinding)bind(component, view, R.layout.cell_twitter_mention_details);
    }
}
