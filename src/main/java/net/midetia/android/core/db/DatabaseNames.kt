/*
 * AppDatabase and MentionDb are only typealiases, so a model naming either gets MentionDatabase
 * itself, not another type.
 */
package net.midetia.android.core.db

/**
 * Other names that models give the one database in @Table(database = ...). Both stand for
 * MentionDatabase: the adapters of those models (AlertModel_Table, MentionModel_Table, ...) are
 * registered in MentionDatabaseMentionDatabase_Database.
 */
typealias AppDatabase = MentionDatabase
typealias MentionDb = MentionDatabase
