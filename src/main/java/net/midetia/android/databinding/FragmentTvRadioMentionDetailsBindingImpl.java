/*
 * Binds a TVRadioVO to the mention details screen. Header values go into the included header
 * binding mboundView4, the action label into a clickable text view, and the body text into
 * tvTvRadioText, which is hidden when empty. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, pushes values into the header binding and then runs that
 * child's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on mboundView4, keeping parent and child in step.
 */
package net.midetia.android.databinding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.generated.callback.OnClickListener;

public class FragmentTvRadioMentionDetailsBindingImpl extends FragmentTvRadioMentionDetailsBinding implements OnClickListener.Listener {

    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 6 slots. Slot 1, the container, includes include_mention_details_header,
        // whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"include_mention_details_header"}, new int[]{4}, new int[]{R.layout.include_mention_details_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found only by its id and lands in slot 5.
        sViewsWithIds.put(R.id.cvTvRadio, 5);
    }

    private final android.widget.FrameLayout mboundView0;

    /**
     * Child binding for the included header. It receives the avatar, title, subtitle, date and
     * icon on each vo change.
     */
    private final net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding mboundView4;

    private final android.widget.TextView mboundView3;

    private final android.view.View.OnClickListener mCallback1;

    // Bindings
    private long mDirtyFlags = -1;

    public FragmentTvRadioMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTvRadioMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.llTvRadioContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding) bindings[4];
        // Registers mboundView4 as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTvRadioText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask and is also tested alone for the listener, so this one
            // bit forces a full pass.
            mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work whenever the header has some, even when its own flags
        // are clear.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 44 is the presenter and id 63 the vo; any other id returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.TVRadioMentionDetailsPresenter) variable);
        } else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.TVRadioVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.TVRadioMentionDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is in neither the 0x6 nor the 0x4 mask, so a new presenter updates no view.
            // The click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setVo(@Nullable net.midetia.android.view.vo.TVRadioVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Bit 0x2 falls inside 0x6, which refreshes the header, the action label and the body
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding uses the same lifecycle as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.TVRadioMentionDetailsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.TVRadioVO vo = mVo;

        java.lang.String voText = null;
        java.lang.String voAvatar = null;
        java.lang.String voTitle = null;
        android.graphics.drawable.Drawable voIconSourceJavaLangIntegerConvertColorToDrawableMboundView4IcSource = null;
        int voIconSource = 0;
        int voTextEmptyViewViewGONEViewVISIBLE = 0;
        java.lang.String voAction = null;
        java.lang.String voDate = null;
        java.lang.String voSubtitle = null;
        boolean voTextEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null vo leaves every string null and iconSource at 0, so the header is cleared and
            // the empty text gets hidden.
            if (vo != null) {
                // read vo.text
                voText = vo.getText();
                // read vo.avatar
                voAvatar = vo.getAvatar();
                // read vo.title
                voTitle = vo.getTitle();
                // read vo.iconSource
                voIconSource = vo.getIconSource();
                // read vo.action
                voAction = vo.getAction();
                // read vo.date
                voDate = vo.getDate();
                // read vo.subtitle
                voSubtitle = vo.getSubtitle();
            }


            // read TextUtils.isEmpty(vo.text)
            voTextEmpty = TextUtils.isEmpty(voText);
            // Example: vo text null or "" makes voTextEmpty true and tvTvRadioText GONE; text
            // "Hello" keeps it VISIBLE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (voTextEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read Converters.convertColorToDrawable(vo.iconSource)
            voIconSourceJavaLangIntegerConvertColorToDrawableMboundView4IcSource = androidx.databinding.adapters.Converters.convertColorToDrawable(voIconSource);

            // read TextUtils.isEmpty(vo.text) ? View.GONE : View.VISIBLE
            voTextEmptyViewViewGONEViewVISIBLE = ((voTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback never changes, so it is attached only on a full invalidation.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setProfilePicture(voAvatar);
            this.mboundView4.setFullname(voTitle);
            this.mboundView4.setUsername(voSubtitle);
            this.mboundView4.setCreatedTime(voDate);
            // iconSource is handed over as a ColorDrawable made by
            // Converters.convertColorToDrawable, so the int is treated as a color value.
            this.mboundView4.setIcSource(voIconSourceJavaLangIntegerConvertColorToDrawableMboundView4IcSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voAction);
            this.tvTvRadioText.setVisibility(voTextEmptyViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTvRadioText, voText);
        }
        // Runs the header's pending bindings after its setters, so header values show in this same
        // pass. It runs even when the parent's flags were clear.
        executeBindingsOn(mboundView4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.TVRadioMentionDetailsPresenter presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        // A click with no presenter set does nothing. sourceId is not checked, because only one
        // callback exists.
        if (presenterJavaLangObjectNull) {


            presenter.onClickPlayMedia();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
