package net.midetia.android.core.db

import com.raizlabs.android.dbflow.config.DatabaseHolder
import com.raizlabs.android.dbflow.config.MentionDatabaseMentionDatabase_Database

/**
 * A DatabaseHolder whose only registered database is the generated MentionDatabase definition.
 */
class TestHolderGeneratedDatabaseHolder : DatabaseHolder() {

    init {

        // The generated database registers itself in this holder
        MentionDatabaseMentionDatabase_Database(this)

    }
}
