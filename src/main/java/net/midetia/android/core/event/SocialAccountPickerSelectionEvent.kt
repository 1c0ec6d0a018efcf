/*
 * Holds a read-only List of SocialAccountPickerVO; an empty list is accepted.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.SocialAccountPickerVO

class SocialAccountPickerSelectionEvent(val socialAccounts: List<SocialAccountPickerVO>)
