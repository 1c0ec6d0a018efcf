/*
 * Tests the local DBFlow database through the app's DAOs and raw SQLite queries. Each test calls
 * databaseInitialization, then checks tables, columns, round-tripped models, conditional deletes,
 * feed filtering and the upgrade path. The migration test builds a version 2 file with a plain
 * SQLiteOpenHelper before initialization and then inspects the result.
 */
package net.midetia.android.core.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.converter.type.ListAlertShares
import net.midetia.android.core.db.converter.type.ListString
import net.midetia.android.core.db.dao.*
import net.midetia.android.core.db.models.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

// The local database: schema, converted columns, conditions and migrations, through the app's own DAOs.
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Read on every access, so each test uses the application of its own run.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Lists the table names from sqlite_master on the open MentionDatabase.
     */
    private fun tables(): Set<String> {
        val c = FlowManager.getDatabase(MentionDatabase::class.java).getWritableDatabase()
            .rawQuery("SELECT name FROM sqlite_master WHERE type='table'", arrayOf())
        val names = mutableSetOf<String>()
        while (c.moveToNext()) names.add(c.getString(0))
        c.close()
        return names
    }

    /**
     * LIMIT 0 returns no rows but still gives the cursor's column names.
     */
    private fun columns(table: String): Set<String> {
        val c = FlowManager.getDatabase(MentionDatabase::class.java).getWritableDatabase()
            .rawQuery("SELECT * FROM `$table` LIMIT 0", arrayOf())
        val names = c.columnNames.toSet()
        c.close()
        return names
    }

    @Test
    fun initCreatesSchemaAndFile() {
        databaseInitialization(context)
        // Initialization must have created the database file under this name.
        assertTrue(context.getDatabasePath("MentionDatabase.db").exists())
        val t = tables()
        for (name in listOf("alerts", "mentions", "team_members", "alert_stats", "alert_stats_total",
                "alert_preference", "mention_team_members", "publish_post_scheduled", "respond_conversations")) {
            assertTrue("$name in $t", name in t)
        }
    }

    @Test
    fun alertWithConvertedFieldsRoundTrips() {
        databaseInitialization(context)
        val dao = AlertDAO()
        val shares = ListAlertShares().apply { add(ShareModel("s1")); add(ShareModel("s2")) }
        val langs = ListString().apply { add("fr"); add("en") }
        val pref = AlertPreferenceModel(alert_id = "a1", weight = 3, stats_email_active = true)
        val stats = StatsModel(unread_mentions = TotalModel(total = "7"))
        val alert = AlertModel(id = "a1", name = "Alert one", shares = shares, languages = langs, stats = stats, preference = pref)
        dao.insert(alert)
        // Inserting the alert writes autoincrement ids back into the nested preference and stats
        // models, including the nested total.
        assertTrue("autoincrement id given back", pref.id > 0)
        assertTrue(stats.id > 0 && stats.unread_mentions!!.id > 0)
        val back = dao.getAlertById("a1")!!
        assertEquals("Alert one", back.name)
        assertEquals(listOf("s1", "s2"), back.shares!!.map { it.id })
        assertEquals(listOf("fr", "en"), back.languages!!.toList())
        assertEquals(3, back.preference!!.weight)
        assertTrue(back.preference!!.stats_email_active)
        assertEquals("7", back.stats!!.unread_mentions!!.total)
        // save again = update, not a second row
        back.name = "renamed"
        dao.update(back)
        // update replaces the existing row, so one alert remains.
        assertEquals(1, dao.read().size)
        assertEquals("renamed", dao.getAlertById("a1")!!.name)
        // The alert's preference is not inserted a second time by the update.
        assertEquals(1, SQLite.select().from(AlertPreferenceModel::class.java).queryList().size)
    }

    @Test
    fun deleteByConditionRemovesOnlyMatchingRows() {
        databaseInitialization(context)
        val dao = TeamMemberDAO()
        // Only t2 gets perm_edit; the member emails are "t1@x" and so on.
        listOf("t1", "t2", "t3").forEach { dao.insert(TeamMemberAccountModel(id = it, email = "$it@x", perm_edit = it == "t2")) }
        dao.deleteTeamMemberById("t2")
        assertEquals(setOf("t1", "t3"), dao.read().map { it.id }.toSet())
        assertEquals("t3", dao.getTeamMemberByEmail("t3@x")!!.id)
        assertNull(dao.getTeamMemberById("t2"))
        // deleteTableEntries empties the table completely.
        dao.deleteTableEntries()
        assertTrue(dao.read().isEmpty())
    }

    @Test
    fun upgradeFromVersion2RunsMigrations() {
        // The app's start opened a current file: a device with an old install has none.
        context.deleteDatabase("MentionDatabase.db")
        // An old file: version 2 with an old alerts table, an old team_members table, accounts and a dashboard table.
        val old = object : SQLiteOpenHelper(context, "MentionDatabase.db", null, 2) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE `alerts`(`id` TEXT, `name` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `alerts` VALUES ('old','old alert')")
                db.execSQL("CREATE TABLE `team_members`(`id` TEXT, `name` TEXT, `email` TEXT, `avatar_url` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("INSERT INTO `team_members`(`id`,`name`) VALUES ('tm','Old member')")
                db.execSQL("CREATE TABLE `custom_dashboard`(`id` INTEGER)")
            }
            override fun onUpgrade(db: SQLiteDatabase, o: Int, n: Int) {}
        }
        // Opening the database writes the old schema and version 2; closing it lets initialization
        // reopen the file.
        old.writableDatabase.close()
        old.close()
        // Initialization opens the version 2 file and runs the migrations up to the current
        // version.
        databaseInitialization(context)
        val t = tables()
        assertFalse("custom_dashboard" in t)
        assertTrue(columns("team_members").containsAll(listOf("kind", "perm_edit_kind", "company_name")))
        assertTrue("color" in columns("alerts"))
        // Old alert rows do not survive the upgrade, while team member rows keep their data.
        assertTrue(AlertDAO().read().isEmpty())
        assertEquals("Old member", TeamMemberDAO().getTeamMemberById("tm")!!.name)
        assertTrue("mention_social_accounts" in t && "mention_team_members" in t)
        // After the migrations the file reports user_version 9.
        assertEquals(9, FlowManager.getDatabase(MentionDatabase::class.java).getWritableDatabase()
            .rawQuery("PRAGMA user_version", arrayOf()).let { it.moveToFirst(); val v = it.getInt(0); it.close(); v })
    }

    @Test
    fun mentionFeedFiltersByAlertAndSearch() {
        databaseInitialization(context)
        val m = MentionDAO()
        m.insert(MentionModel(id = "m1", alert = AlertModel(id = "a"), folder = "inbox", description = "hello world", published_at = Date(1)))
        m.insert(MentionModel(id = "m2", alert = AlertModel(id = "a"), folder = "inbox", description = "bye", published_at = Date(2)))
        m.insert(MentionModel(id = "m3", alert = AlertModel(id = "b"), folder = "inbox", description = "hello", published_at = Date(3)))
        m.insert(MentionModel(id = "m4", alert = AlertModel(id = "a"), folder = "archive", description = "hello", published_at = Date(4)))
        // The feed state is set before querying, since getMentionsFiltered runs under it.
        net.midetia.android.core.state.Feed.instance.state = 1
        // m1 is the only match: m3 belongs to alert b, m4 is in the archive folder and m2 lacks
        // "hello".
        assertEquals(listOf("m1"), m.getMentionsFiltered("a", "hello").map { it.id })
        // Newest first by published_at, so m2 (Date(2)) comes before m1 (Date(1)).
        assertEquals(listOf("m2", "m1"), m.getMentionsFiltered("a").map { it.id })
    }
}
