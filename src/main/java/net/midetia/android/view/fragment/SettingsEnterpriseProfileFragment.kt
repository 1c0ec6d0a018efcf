/*
 * Binds an editable enterprise profile form (a name field and a size spinner) to
 * SettingsEnterpriseProfilePresenter, which fills it through initializeView. In onViewCreated the
 * toolbar gets a title and a save menu, plus a back arrow in portrait only. Two Rx subscriptions
 * then forward every name edit and spinner selection to the presenter. The subscriptions are kept
 * in fields so onDestroyView can dispose them when the view is torn down.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_settings_enterprise_profile.view.*
import net.midetia.android.R
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentSettingsEnterpriseProfileBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsEnterpriseProfilePresenter
import net.midetia.android.view.presenter.callback.SettingsEnterpriseProfileCallback
import net.midetia.android.view.vo.SettingsEnterpriseProfileVO

@PresenterProcessor(
    presenterClass = SettingsEnterpriseProfilePresenter::class)
class SettingsEnterpriseProfileFragment : AbstractFragment<SettingsEnterpriseProfileCallback, SettingsEnterpriseProfilePresenter>(),
                                          SettingsEnterpriseProfileCallback {

    /**
     * Set in onViewCreated and disposed in onDestroyView; a new view replaces the reference with a
     * fresh subscription.
     */
    var mDisposableName: Disposable? = null
    var mDisposableSize: Disposable? = null

    override fun getContentView(): Int = R.layout.fragment_settings_enterprise_profile

    override fun getViewCallback(): SettingsEnterpriseProfileCallback = this

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view,
                            savedInstanceState)

        requireView().toolbar.setTitle(getString(R.string.settings_enterprise_profile_title))
        requireView().toolbar.inflateMenu(R.menu.menu_settings_save)

        // Landscape gets no navigation icon, so the back arrow appears only in portrait.
        if (activity?.isPortrait() == true) {

            requireView().toolbar.setNavigation(R.drawable.ic_back_blue) {

                activity?.onBackPressed()
            }
        }

        requireView().toolbar.setOnMenuItemClickListener {

            // Returning true consumes the save click; any other item returns false so the menu can
            // be handled elsewhere.
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.action_save ->
                    {

                        mPresenter?.onClickSave()
                        true
                    }
                else          -> false
            }

        }

        // With no skipInitialValue, the current text is sent once on subscribe, before the user
        // types, and then after every edit.
        mDisposableName =
                RxTextView.afterTextChangeEvents(requireView().etEnterpriseName)
                    .subscribe {

                        // A null Editable is sent as an empty string, so the presenter never
                        // receives null.
                        val text = it.editable()?.toString() ?: ""

                        mPresenter?.updateEnterpriseName(text)
                    }

        // Emits the selected position as an Int, starting with the current one, which is -1 while
        // the spinner has no adapter.
        mDisposableSize =
                RxAdapterView.itemSelections(requireView().spEnterpriseSize)
                    .subscribe {

                        mPresenter?.updateEnterpriseSize(it)
                    }

    }

    override fun initializeView(vo: SettingsEnterpriseProfileVO,
                                sizes: List<String>,
                                selectionIndex: Int) {

        (mBinding as FragmentSettingsEnterpriseProfileBinding?)?.vo = vo
        // Applies the new vo to the views immediately rather than on the next frame.
        mBinding?.executePendingBindings()

        // The adapter is built before the selection is applied, because setSelection needs the
        // items to be present.
        val adapter = ArrayAdapter(context,
                                   R.layout.simple_spinner_item,
                                   sizes)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        requireView().spEnterpriseSize.adapter = adapter

        // Out-of-range indexes are ignored; with four sizes, an index of 4 or -1 leaves the
        // spinner's default item selected.
        if (selectionIndex >= 0 && selectionIndex < sizes.size) {

            requireView().spEnterpriseSize.setSelection(selectionIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // takeIf skips a subscription that is already disposed; a null field is skipped by the
        // safe call.
        mDisposableName?.takeIf { !it.isDisposed }
            ?.dispose()

        mDisposableSize?.takeIf { !it.isDisposed }
            ?.dispose()

    }
}
