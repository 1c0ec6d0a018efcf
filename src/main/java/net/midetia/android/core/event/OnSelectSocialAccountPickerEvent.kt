/*
 * Event that wraps one non-null WriteCommentSocialAccountVO in a read-only property.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.WriteCommentSocialAccountVO

class OnSelectSocialAccountPickerEvent(val vo: WriteCommentSocialAccountVO)
