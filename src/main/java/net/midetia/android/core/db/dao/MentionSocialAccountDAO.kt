/*
 * Reads mention social account rows with DBFlow select queries built on the generated
 * MentionSocialAccountModel_Table columns, and runs each query straight against the database
 * without keeping any state in the DAO. Single-row lookups use querySingle and give null when
 * nothing matches. Multi-row reads use queryList, which gives an empty list instead. The two
 * existence checks and the first-by-type lookup build on that list form.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.OrderBy
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.converter.type.ListMentionSocialAccountShares
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.db.models.MentionSocialAccountModel_Table

class MentionSocialAccountDAO
    : DAO<MentionSocialAccountModel>(MentionSocialAccountModel::class) {

    // Matches the local id column, not restId, so the two lookups take different values;
    // querySingle returns one row even if several matched.
    fun getSocialAccountById(id: String): MentionSocialAccountModel? {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.id.eq(id))
                .querySingle()
    }

    fun getSocialAccountByRestId(restId: String): MentionSocialAccountModel? {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.restId.eq(restId))
                .querySingle()
    }

    fun getSocialAccountByType(type: String): List<MentionSocialAccountModel> {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.typename.eq(type))
                .queryList()
    }

    // Fetches every row of the type and keeps the first. With no orderBy, the row picked is
    // whichever one the database returns first, and the result is null when the type has no rows.
    fun getFirstSocialAccountBySocialAccountType(type: String): MentionSocialAccountModel? {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.typename.eq(type))
                .queryList()
                .firstOrNull()
    }

    // No GROUP BY is used. Rows are sorted by typename in the default ascending order, so accounts
    // of one type end up next to each other. For example, types b, a, b come back as a, b, b.
    fun getSocialAccountsGroupedBySocialAccountType(): List<MentionSocialAccountModel> {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .orderBy(OrderBy.fromProperty(MentionSocialAccountModel_Table.typename))
                .queryList()
    }

    // Null covers two cases the caller cannot tell apart: no row has this id, or the row exists
    // but its shares value is null.
    fun getSharesSocialAccountBySocialAccountId(id: String): ListMentionSocialAccountShares? {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.id.eq(id))
                .querySingle()
                ?.shares
    }

    // The argument is compared with the name column by plain equality.
    fun getSocialAccountByUsername(screenName: String): MentionSocialAccountModel? {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.name.eq(screenName))
                .querySingle()
    }

    // Loads all rows of the type and reports whether any came back, so it is true exactly when
    // getSocialAccountByType would return a non-empty list for the same type.
    fun haveSocialAccountForType(type: String): Boolean {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .where(MentionSocialAccountModel_Table.typename.eq(type))
                .queryList()
                .isNotEmpty()
    }

    // True when the table holds at least one row of any type.
    fun haveSocialAccounts(): Boolean {
        return SQLite.select()
                .from(MentionSocialAccountModel::class)
                .queryList()
                .isNotEmpty()
    }
}
