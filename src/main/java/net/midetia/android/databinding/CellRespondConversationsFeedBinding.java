/*
 * Abstract binding for a conversation feed row. It exposes eight views as public final fields,
 * plus the bound RespondConversationFeedVO: the first avatar, its FrameLayout container, a
 * separator ImageView, and text views for first message, message type, number, time and first
 * username. Static inflate and bind methods tie it to R.layout.cell_respond_conversations_feed. A
 * subclass resolves the views, passes them to the constructor and implements setVo to apply the
 * object to them.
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

public abstract class CellRespondConversationsFeedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRCFAvatarFirst;
    @NonNull
    public final FrameLayout ivRCFAvatarFirstContainer;
    @NonNull
    public final ImageView ivRFCSeparatorTime;
    @NonNull
    public final TextView tvRCFMessageFirst;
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
     * The parameter order must match the order in which the subclass passes its resolved views;
     * each one is stored as given.
     */
    protected CellRespondConversationsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRCFAvatarFirst
        , FrameLayout ivRcfAvatarFirstContainer
        , ImageView ivRfcSeparatorTime
        , TextView tvRcfMessageFirst
        , TextView tvRcfMessageType
        , TextView tvRcfNumber
        , TextView tvRcfTime
        , TextView tvRcfUsernameFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRCFAvatarFirst = ivRCFAvatarFirst;
        this.ivRCFAvatarFirstContainer = ivRcfAvatarFirstContainer;
        this.ivRFCSeparatorTime = ivRfcSeparatorTime;
        this.tvRCFMessageFirst = tvRcfMessageFirst;
        this.tvRCFMessageType = tvRcfMessageType;
        this.tvRCFNumber = tvRcfNumber;
        this.tvRCFTime = tvRcfTime;
        this.tvRCFUsernameFirst = tvRcfUsernameFirst;
    }
    public abstract void setVo(@Nullable net.midetia.android.view.vo.RespondConversationFeedVO Vo);
    @Nullable
    public net.midetia.android.view.vo.RespondConversationFeedVO getVo() {
        return mVo;
    }
    @NonNull
    public static CellRespondConversationsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component supply DataBindingUtil's default component and
        // delegate to the deprecated ones, which do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only informs
        // its layout parameters.
        return ViewDataBinding.<CellRespondConversationsFeedBinding>inflateInternal(inflater, R.layout.cell_respond_conversations_feed, root, attachToRoot, component);
    }
    @NonNull
    public static CellRespondConversationsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the row gets no parent layout parameters and is not attached.
        return ViewDataBinding.<CellRespondConversationsFeedBinding>inflateInternal(inflater, R.layout.cell_respond_conversations_feed, null, false, component);
    }
    @NonNull
    public static CellRespondConversationsFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationsFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the
        // result is cast to this type.
        return (CellRespondConversationsFeedBinding)bind(component, view, R.layout.cell_respond_conversations_feed);
    }
}
