/*
 * Declares the views and bindable values of the private-message reply layout, plus the static
 * factories that create a binding for it. A subclass supplies the setters, and the constructor
 * only stores the view references that subclass hands over, in parameter order. The inflate
 * overloads create the layout and its binding together, while bind attaches a binding to a view
 * tree that already exists.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.midetia.android.R;
import net.midetia.android.view.presenter.RespondPrivateMessagePresenter;

/**
 * Abstract base that holds six final view references and two bindable values; the concrete
 * subclass writes those values through the abstract setters.
 */
@SuppressWarnings("unused")
public abstract class FragmentRespondPrivateMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btRespondConversationMessageSend;
    @NonNull
    public final EditText etRespondConversationNewMessage;
    @NonNull
    public final RelativeLayout flRespondComposerMessage;
    @NonNull
    public final LinearLayout llRespondConversationNewMessage;
    /**
     * Written by the subclass setter and returned unchanged by getConversationUsersNames; it stays
     * null until something sets it.
     */
    @Bindable
    protected String mConversationUsersNames;
    @Bindable
    protected RespondPrivateMessagePresenter mPresenter;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvRespondConversationPosts;
    protected FragmentRespondPrivateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btRespondConversationMessageSend
        , EditText etRespondConversationNewMessage
        , RelativeLayout flRespondComposerMessage
        , LinearLayout llRespondConversationNewMessage
        , ConstraintLayout rootView
        , RecyclerView rvRespondConversationPosts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRespondConversationMessageSend = btRespondConversationMessageSend;
        this.etRespondConversationNewMessage = etRespondConversationNewMessage;
        this.flRespondComposerMessage = flRespondComposerMessage;
        this.llRespondConversationNewMessage = llRespondConversationNewMessage;
        this.rootView = rootView;
        this.rvRespondConversationPosts = rvRespondConversationPosts;
    }
    public abstract void setConversationUsersNames(@Nullable String conversationUsersNames);
    public abstract void setPresenter(@Nullable RespondPrivateMessagePresenter presenter);
    /**
     * Returns the last presenter stored by the subclass setter, or null if none has been set.
     */
    @Nullable
    public RespondPrivateMessagePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public String getConversationUsersNames() {
        return mConversationUsersNames;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRespondPrivateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRespondPrivateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_respond_private_message and returns the binding created for its root
        // view; the component is passed through untyped.
        return ViewDataBinding.<FragmentRespondPrivateMessageBinding>inflateInternal(inflater, R.layout.fragment_respond_private_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRespondPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRespondPrivateMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view gets no container layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<FragmentRespondPrivateMessageBinding>inflateInternal(inflater, R.layout.fragment_respond_private_message, null, false, component);
    }

    @NonNull
    public static FragmentRespondPrivateMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRespondPrivateMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // fragment_respond_private_message.
        return (FragmentRespondPrivateMessageBinding)bind(component, view, R.layout.fragment_respond_private_message);
    }
}
