/*
 * Declares the typed binding for the cell_respond_infos_participant layout and exposes its
 * id-bearing views as public final fields, so code holding the binding reaches them without
 * findViewById. The subclass passes each view into the constructor, which stores them in one pass.
 * The participant value sits in mParticipant; the subclass's setParticipant writes it and
 * getParticipant reads it. All static inflate and bind variants end in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component fall back to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondParticipantVO;

/**
 * Base for the collapsed participant row. Its ids match cell_respond_infos_participant_expand,
 * because the adapter applies either layout's constraints to the root.
 */
public abstract class CellRespondInfosParticipantBinding extends ViewDataBinding {

    /**
     * No binding expression in the subclass writes this arrow, so any change to it is made
     * directly through this field.
     */
    @NonNull
    public final ImageView ivArrowParticipant;
    @NonNull
    public final ImageView ivAvatarParticipant;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout llHeaderParticipant;
    @Bindable
    protected RespondParticipantVO mParticipant;
    /**
     * The subclass passes slot 0 of the mapped views here, which is the top view, so this is the
     * same view as getRoot() typed as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvDescParticipant;
    @NonNull
    public final TextView tvNameParticipant;
    @NonNull
    public final TextView tvUsernameParticipant;

    protected CellRespondInfosParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrowParticipant
        , ImageView ivAvatarParticipant
        , LinearLayout linearLayout3
        , LinearLayout llHeaderParticipant
        , ConstraintLayout root
        , TextView tvDescParticipant
        , TextView tvNameParticipant
        , TextView tvUsernameParticipant
    ) {
        // The super call must come first; the views are then stored in the order they arrive,
        // which the subclass matches by array index.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowParticipant = ivArrowParticipant;
        this.ivAvatarParticipant = ivAvatarParticipant;
        this.linearLayout3 = linearLayout3;
        this.llHeaderParticipant = llHeaderParticipant;
        this.root = root;
        this.tvDescParticipant = tvDescParticipant;
        this.tvNameParticipant = tvNameParticipant;
        this.tvUsernameParticipant = tvUsernameParticipant;
    }

    /**
     * Abstract so the concrete binding can store the participant, mark itself dirty and schedule a
     * rebind.
     */
    public abstract void setParticipant(@Nullable RespondParticipantVO participant);

    @Nullable
    public RespondParticipantVO getParticipant() {
        return mParticipant;
    }

    @NonNull
    public static CellRespondInfosParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root ViewGroup only supplies layout parameters, and the
        // caller adds the row later.
        return ViewDataBinding.<CellRespondInfosParticipantBinding>inflateInternal(inflater, R.layout.cell_respond_infos_participant, root, attachToRoot, component);
    }

    @NonNull
    public static CellRespondInfosParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellRespondInfosParticipantBinding>inflateInternal(inflater, R.layout.cell_respond_infos_participant, null, false, component);
    }

    @NonNull
    public static CellRespondInfosParticipantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRespondInfosParticipantBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the mapper builds for view, so view should
        // come from cell_respond_infos_participant.
        return (CellRespondInfosParticipantBinding)bind(component, view, R.layout.cell_respond_infos_participant);
    }
}
