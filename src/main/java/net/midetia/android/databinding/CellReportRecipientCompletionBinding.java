/*
 * Declares the avatar, email and name views of a recipient completion cell and its bindable
 * TeamMembersVO, with static helpers that inflate the cell_report_recipient_completion layout or
 * bind an existing view. The generated implementation class supplies setVo and the view updates;
 * getVo returns whatever that setter last stored.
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

public abstract class CellReportRecipientCompletionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReportRecipientCompletionAvatar;
    @NonNull
    public final TextView tvReportRecipientCompletionEmail;
    @NonNull
    public final TextView tvReportRecipientCompletionName;
    @Bindable
    protected net.midetia.android.view.vo.TeamMembersVO mVo;

    /**
     * Stores the views located by the subclass; the local field count is the number of observable
     * listener slots, which the implementation passes as 0.
     */
    protected CellReportRecipientCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivReportRecipientCompletionAvatar
        , TextView tvReportRecipientCompletionEmail
        , TextView tvReportRecipientCompletionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReportRecipientCompletionAvatar = ivReportRecipientCompletionAvatar;
        this.tvReportRecipientCompletionEmail = tvReportRecipientCompletionEmail;
        this.tvReportRecipientCompletionName = tvReportRecipientCompletionName;
    }
    /**
     * Overridden by the implementation, which stores the vo, marks it dirty and requests a rebind.
     */
    public abstract void setVo(@Nullable net.midetia.android.view.vo.TeamMembersVO Vo);
    @Nullable
    public net.midetia.android.view.vo.TeamMembersVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellReportRecipientCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellReportRecipientCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReportRecipientCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root stands alone.
        return (CellReportRecipientCompletionBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_report_recipient_completion, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CellReportRecipientCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellReportRecipientCompletionBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_report_recipient_completion, root, attachToRoot, bindingComponent);
    }
    public static CellReportRecipientCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellReportRecipientCompletionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view as the cell_report_recipient_completion layout and casts the result to
        // this type.
        return (CellReportRecipientCompletionBinding)bind(bindingComponent, view, net.midetia.android.R.layout.cell_report_recipient_completion);
    }
}
