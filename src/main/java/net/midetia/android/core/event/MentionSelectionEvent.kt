/*
 * Abstract event base that keeps a nullable MentionVO read-only, so only a subclass can be
 * created.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.MentionVO

abstract class MentionSelectionEvent(vo:MentionVO?):Any(){
   val vo = vo
}
