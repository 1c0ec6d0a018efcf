/*
 * Declares the typed binding for the cell_respond_infos_participant_expand layout. It holds the
 * layout's id-bearing views as public final fields and the participant value in mParticipant. The
 * fields mirror the collapsed participant binding except that there is no llHeaderParticipant. The
 * two classes share no supertype beyond ViewDataBinding, so code that uses both must handle each
 * type. Every static inflate and bind variant ends in ViewDataBinding.inflateInternal or bind with
 * the expand layout id, and the overloads without a component pass DataBindingUtil's default one.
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
 * Base for the expanded participant row of the conversation informations. The root ConstraintLayout
 * is a field too, because it carries an id.
 */
public abstract class CellRespondInfosParticipantExpandBinding extends ViewDataBinding {

    /**
     * Public so callers can change the arrow directly; set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final ImageView ivArrowParticipant;
    @NonNull
    public final ImageView ivAvatarParticipant;
    @NonNull
    public final LinearLayout linearLayout3;
    /**
     * Written only through the subclass's setParticipant and read by getParticipant; null until
     * then.
     */
    @Bindable
    protected RespondParticipantVO mParticipant;
    /**
     * Typed as ConstraintLayout so callers can change its constraints without a cast.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvDescParticipant;
    @NonNull
    public final TextView tvNameParticipant;
    @NonNull
    public final TextView tvUsernameParticipant;

    protected CellRespondInfosParticipantExpandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrowParticipant
        , ImageView ivAvatarParticipant
        , LinearLayout linearLayout3
        , ConstraintLayout root
        , TextView tvDescParticipant
        , TextView tvNameParticipant
        , TextView tvUsernameParticipant
    ) {
        // The super call must run first; each view is then stored once, and because every field is
        // final none can be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowParticipant = ivArrowParticipant;
        this.ivAvatarParticipant = ivAvatarParticipant;
        this.linearLayout3 = linearLayout3;
        this.root = root;
        this.tvDescParticipant = tvDescParticipant;
        this.tvNameParticipant = tvNameParticipant;
        this.tvUsernameParticipant = tvUsernameParticipant;
    }

    /**
     * Abstract so the concrete binding decides how a new participant is stored and redrawn.
     */
    public abstract void setParticipant(@Nullable RespondParticipantVO participant);

    @Nullable
    public RespondParticipantVO getParticipant() {
        return mParticipant;
    }

    @NonNull
    public static CellRespondInfosParticipantExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosParticipantExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once; false lets the caller add it later while
        // root still supplies layout parameters.
        return ViewDataBinding.<CellRespondInfosParticipantExpandBinding>inflateInternal(inflater, R.layout.cell_respond_infos_participant_expand, root, attachToRoot, component);
    }

    @NonNull
    public static CellRespondInfosParticipantExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosParticipantExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no layout parameters from a container until
        // one adds it.
        return ViewDataBinding.<CellRespondInfosParticipantExpandBinding>inflateInternal(inflater, R.layout.cell_respond_infos_participant_expand, null, false, component);
    }

    @NonNull
    public static CellRespondInfosParticipantExpandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRespondInfosParticipantExpandBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build, so view should come from
        // the expand layout.
        return (CellRespondInfosParticipantExpandBinding)bind(component, view, R.layout.cell_respond_infos_participant_expand);
    }
}
