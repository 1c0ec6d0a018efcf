/*
 * Lets this package's models use both names unqualified; each alias is exactly its target class,
 * not a wrapper.
 */
package net.midetia.android.core.db.models

/**
 * Names that models of this package use without an import: the database of their @Table, and
 * LinkedinCommentModel's author converter, which LinkedinCommentModel_Table uses as
 * LinkedinAuthorConverter.
 */
typealias MentionDatabase = net.midetia.android.core.db.MentionDatabase
typealias LinkedinCommentAuthorConverter = net.midetia.android.core.db.converter.LinkedinAuthorConverter
