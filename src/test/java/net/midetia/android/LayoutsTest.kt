/*
 * Walks the layout directories under src/main/res in name order and turns each directory's
 * qualifiers into a Robolectric configuration. In that configuration it inflates every XML layout
 * by its resource id under AppTheme, and binds the root when it carries a data-binding tag. A
 * failure of any kind is recorded with its innermost cause and the loop goes on, so one run lists
 * every broken layout. At the end there must be no failures and more than 200 layouts inflated.
 */
package net.midetia.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// Issue 5: every layout of src/main/res/layout*/ inflates with the app's theme in the configuration
// that selects it, and a data-binding layout binds through the app's mapper.
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndBindsInItsConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        val dirs = File("src/main/res").listFiles { f -> f.isDirectory && f.name.startsWith("layout") }!!
        val failures = mutableListOf<String>()
        var inflated = 0
        for (dir in dirs.sortedBy { it.name }) {
            // min SDK is 21, so "-v21" adds nothing to the selection; a layout/ file that a
            // layout-v21/ twin shadows is never chosen on any device the app runs on.
            val qualifiers = dir.name.removePrefix("layout").removeSuffix("-v21").removePrefix("-")
            for (file in dir.listFiles()!!.filter { it.name.endsWith(".xml") }.sortedBy { it.name }) {
                val name = file.name.removeSuffix(".xml")
                if (dir.name == "layout" && File("src/main/res/layout-v21/${file.name}").exists()) continue
                // An empty qualifier becomes port and large becomes large-port, so a directory
                // that names no orientation is tested in portrait; other values are passed through
                // unchanged and set again before each file.
                RuntimeEnvironment.setQualifiers(when (qualifiers) { "" -> "port"; "large" -> "large-port"; else -> qualifiers })
                val id = app.resources.getIdentifier(name, "layout", app.packageName)
                assertTrue("R.layout.$name", id != 0)
                try {
                    val context = ContextThemeWrapper(app, R.style.AppTheme)
                    val root = LayoutInflater.from(context).inflate(id, FrameLayout(context), false)
                    val tag = root.tag
                    if (tag is String && tag.startsWith("layout")) {
                        // The expected tag is the directory, the file name and _0, for example
                        // layout-land/item_0 for layout-land/item.xml; a different directory in
                        // the tag means another configuration's file was the one inflated.
                        assertEquals("${dir.name}/$name", "${dir.name}/${name}_0", tag)
                        DataBindingUtil.bind<ViewDataBinding>(root)!!
                    }
                    inflated++
                } catch (e: Throwable) {
                    var cause: Throwable = e
                    // Follows the cause chain to its innermost throwable, stopping on a cause that
                    // points to itself so the loop always ends.
                    while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                    failures.add("${dir.name}/$name: $e / $cause at ${cause.stackTrace.take(4).joinToString(" < ")}")
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("$inflated layouts", inflated > 200)
    }
}
