/*
 * Declares a top-tweets report cell bound to one TopTweetReportVO, plus the static factories that
 * inflate the cell_top_tweets_report layout or bind an existing view to it. The subclass supplies
 * setVo, and getVo returns the stored field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.TopTweetReportVO;

public abstract class CellTopTweetsReportBinding extends ViewDataBinding {
    @Bindable
    protected TopTweetReportVO mVo;

    protected CellTopTweetsReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable TopTweetReportVO Vo);

    public TopTweetReportVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellTopTweetsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_top_tweets_report, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static CellTopTweetsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; a non-null root supplies layout parameters even when attachToRoot
        // is false.
        return ViewDataBinding.<CellTopTweetsReportBinding>inflateInternal(inflater, R.layout.cell_top_tweets_report, root, attachToRoot, component);
    }

    @NonNull
    public static CellTopTweetsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_top_tweets_report, null, false, component)
     */
    @NonNull
    @Deprecated
    public static CellTopTweetsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so no parent layout parameters are applied and the caller attaches the view.
        return ViewDataBinding.<CellTopTweetsReportBinding>inflateInternal(inflater, R.layout.cell_top_tweets_report, null, false, component);
    }

    @NonNull
    public static CellTopTweetsReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static CellTopTweetsReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of cell_top_tweets_report for this cast to hold.
        return (CellTopTweetsReportBinding)bind(component, view, R.layout.cell_top_tweets_report);
    }
}
