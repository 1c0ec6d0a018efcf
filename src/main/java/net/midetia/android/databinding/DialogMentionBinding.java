/*
 * Declares the binding for the dialog_mention layout: five view references and six bindable values
 * for the title, message, button texts, icon and a MentionDialog. The setters are abstract and the
 * getters return the fields directly. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_mention; the overloads without a
 * component use DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.fragment.dialog.MentionDialog;

public abstract class DialogMentionBinding extends ViewDataBinding {

    @NonNull
    public final Button btDialogMention;
    @NonNull
    public final Button btDialogMentionCancel;
    @NonNull
    public final ImageView ivDialogMention;
    @NonNull
    public final TextView tvDialogMentionMessage;
    @NonNull
    public final TextView tvDialogMentionTitle;

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mPositiveButtonText;
    @Bindable
    protected String mNegativeButtonText;
    /**
     * Boxed so that no icon can be represented as null rather than by some int value.
     */
    @Bindable
    protected Integer mIcon;
    @Bindable
    protected MentionDialog mMentionDialog;

    protected DialogMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btDialogMention, Button btDialogMentionCancel, ImageView ivDialogMention,
                                   TextView tvDialogMentionMessage, TextView tvDialogMentionTitle) {


        // _localFieldCount is passed straight to the base class, which sizes its observable-field
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDialogMention = btDialogMention;
        this.btDialogMentionCancel = btDialogMentionCancel;
        this.ivDialogMention = ivDialogMention;
        this.tvDialogMentionMessage = tvDialogMentionMessage;
        this.tvDialogMentionTitle = tvDialogMentionTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);

    public abstract void setPositiveButtonText(@Nullable String positiveButtonText);

    public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

    public abstract void setIcon(@Nullable Integer icon);

    public abstract void setMentionDialog(@Nullable MentionDialog mentionDialog);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getPositiveButtonText() {
        return mPositiveButtonText;
    }

    @Nullable
    public String getNegativeButtonText() {
        return mNegativeButtonText;
    }

    @Nullable
    public Integer getIcon() {
        return mIcon;
    }

    @Nullable
    public MentionDialog getMentionDialog() {
        return mMentionDialog;
    }

    @NonNull
    public static DialogMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root immediately or left for
        // the caller to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMentionBinding>inflateInternal(inflater, R.layout.dialog_mention, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogMentionBinding>inflateInternal(inflater, R.layout.dialog_mention, null, false, component);
    }

    public static DialogMentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from the dialog_mention layout; the result of the base bind
        // call is cast to this type.
        return (DialogMentionBinding) bind(component, view, R.layout.dialog_mention);
    }
}
