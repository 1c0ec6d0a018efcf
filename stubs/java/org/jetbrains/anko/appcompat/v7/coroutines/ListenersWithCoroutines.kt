// Stand-in for Anko (org.jetbrains.anko.appcompat.v7.coroutines): Toolbar.onMenuItemClick with a suspending handler.
package org.jetbrains.anko.appcompat.v7.coroutines

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs handler in a coroutine for each menu item click: at once, on the clicking thread, up to its
 * first suspension, which resumes in context. The listener answers returnValue.
 */
fun Toolbar.onMenuItemClick(
        context: CoroutineContext = Dispatchers.Main,
        returnValue: Boolean = false,
        handler: suspend (item: MenuItem?) -> Unit
) {
    setOnMenuItemClickListener { item ->
        GlobalScope.launch(context, CoroutineStart.UNDISPATCHED) {
            handler(item)
        }
        returnValue
    }
}
