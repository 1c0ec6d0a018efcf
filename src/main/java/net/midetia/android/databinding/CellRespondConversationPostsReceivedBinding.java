/*
 * Abstract binding for the received-post row. It holds the avatar ImageView and the message
 * TextView as public final fields, plus the bound RespondConversationPostVO, and offers static
 * inflate and bind entry points tied to R.layout.cell_respond_conversation_posts_received. A
 * subclass supplies the resolved views through the constructor and implements setVo. The overloads
 * without a component forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondConversationPostVO;

public abstract class CellRespondConversationPostsReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRCPRAvatar;
    @NonNull
    public final TextView tvRCPRMessageLast;
    @Bindable
    protected RespondConversationPostVO mVo;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields. Each view
     * arrives already resolved and is stored as given.
     */
    protected CellRespondConversationPostsReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRCPRAvatar
        , TextView tvRcprMessageLast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRCPRAvatar = ivRCPRAvatar;
        this.tvRCPRMessageLast = tvRcprMessageLast;
    }
    public abstract void setVo(@Nullable net.midetia.android.view.vo.RespondConversationPostVO Vo);
    @Nullable
    public net.midetia.android.view.vo.RespondConversationPostVO getVo() {
        return mVo;
    }
    @NonNull
    public static CellRespondConversationPostsReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationPostsReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellRespondConversationPostsReceivedBinding>inflateInternal(inflater, R.layout.cell_respond_conversation_posts_received, root, attachToRoot, component);
    }
    @NonNull
    public static CellRespondConversationPostsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationPostsReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the row gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<CellRespondConversationPostsReceivedBinding>inflateInternal(inflater, R.layout.cell_respond_conversation_posts_received, null, false, component);
    }
    @NonNull
    public static CellRespondConversationPostsReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellRespondConversationPostsReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast expects
        // that view to come from this layout.
        return (CellRespondConversationPostsReceivedBinding)bind(component, view, R.layout.cell_respond_conversation_posts_received);
    }
}
