/*
 * Lets subclasses create one T lazily and share it across threads, and the volatile field lets the
 * unlocked first check see a fully published instance.
 */
package net.midetia.android.core.manager

open class SingletonHolder<out T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile private var instance: T? = null

    // Double-checked locking; the creator is dropped once the instance exists
    fun getInstance(): T {
        val i = instance
        if (i != null)
            return i

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                // creator is still set here, since it is cleared only after instance is assigned
                // under the same lock.
                val created = creator!!.invoke()
                instance = created
                creator = null
                created
            }
        }
    }
}
