/*
 * Abstract binding for the full variant of the conversation feed row. It has eleven public final
 * views: the eight of CellRespondConversationsFeedBinding plus imageView8, a last avatar and a
 * last message text. It binds the same RespondConversationFeedVO type. Static inflate and bind
 * methods tie it to R.layout.cell_respond_conversations_feed_full, so callers pick a row form by
 * which class they inflate. A subclass resolves the views, passes them in constructor order and
 * implements setVo.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondConversationFeedVO;

public abstract class CellRespondConversationsFeedFullBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView ivRCFAvatarFirst;
    @NonNull
    public final FrameLayout ivRCFAvatarFirstContainer;
    @NonNull
    public final ImageView ivRCFAvatarLast;
    @NonNull
    public final ImageView ivRFCSeparatorTime;
    @NonNull
    public final TextView tvRCFMessageFirst;
    @NonNull
    public final TextView tvRCFMessageLast;
    @NonNull
    public final TextView tvRCFMessageType;
    @NonNull
    public final TextView tvRCFNumber;
    @NonNull
    public final TextView tvRCFTime;
    @NonNull
    public final TextView tvRCFUsernameFirst;
    @Bindable
    protected RespondConversationFeedVO mVo;

    /**
     * Views must be passed in exactly this order, since each is stored in the field of the same
     * position; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected CellRespondConversationsFeedFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView8
        , ImageView ivRCFAvatarFirst
        , FrameLayout ivRCFAvatarFirstContainer
        , ImageView ivRCFAvatarLast
        , ImageView ivRFCSeparatorTime
        , TextView tvRCFMessageFirst
        , TextView tvRCFMessageLast
        , TextView tvRCFMessageType
        , TextView tvRCFNumber
        , TextView tvRCFTime
        , TextView tvRCFUsernameFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView8 = imageView8;
        this.ivRCFAvatarFirst = ivRCFAvatarFirst;
        this.ivRCFAvatarFirstContainer = ivRCFAvatarFirstContainer;
        this.ivRCFAvatarLast = ivRCFAvatarLast;
        this.ivRFCSeparatorTime = ivRFCSeparatorTime;
        this.tvRCFMessageFirst = tvRCFMessageFirst;
        this.tvRCFMessageLast = tvRCFMessageLast;
        this.tvRCFMessageType = tvRCFMessageType;
        this.tvRCFNumber = tvRCFNumber;
        this.tvRCFTime = tvRCFTime;
        this.tvRCFUsernameFirst = tvRCFUsernameFirst;
    }
    public abstract void setVo(@Nullable net.midetia.android.view.vo.RespondConversationFeedVO Vo);
    @Nullable
    public net.midetia.android.view.vo.RespondConversationFeedVO getVo() {
        return mVo;
    }
    @NonNull
    public static CellRespondConversationsFeedFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationsFeedFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<CellRespondConversationsFeedFullBinding>inflateInternal(inflater, R.layout.cell_respond_conversations_feed_full, root, attachToRoot, component);
    }
    @NonNull
    public static CellRespondConversationsFeedFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationsFeedFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false: no parent layout parameters, and the row is not attached.
        return ViewDataBinding.<CellRespondConversationsFeedFullBinding>inflateInternal(inflater, R.layout.cell_respond_conversations_feed_full, null, false, component);
    }
    @NonNull
    public static CellRespondConversationsFeedFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationsFeedFullBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout instead of inflating one, casting the result to
        // this type.
        return (CellRespondConversationsFeedFullBinding)bind(component, view, R.layout.cell_respond_conversations_feed_full);
    }
}
