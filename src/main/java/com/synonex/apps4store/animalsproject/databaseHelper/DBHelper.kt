/*
 * Opens a prepackaged SQLite database named by DATABASE_NAME through SQLiteAssetHelper and exposes
 * one read method per table. Each getter takes writableDatabase, builds a SQLiteQueryBuilder over
 * a single table with a fixed column list, runs an unfiltered query, moves the cursor to its first
 * row and returns it. The caller owns each returned cursor and must close it. Callers get the
 * shared instance from getInstance, which builds the helper once per process.
 */
package com.synonex.apps4store.animalsproject.databaseHelper

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

/**
 * The null argument is the cursor factory, so SQLite's default cursor class is used.
 */
class DBHelper(context: Context) : SQLiteAssetHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {


    //Animals functions

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Returns every row of the animal table with eight columns, already positioned on the first
     * row.
     */
    fun getAnimalsVoices(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "animal"

        val sqlSelect = arrayOf("_id", "name", "voice", "kids", "male", "female", "home", "picture")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        // With selection, arguments, groupBy, having and orderBy all null, this reads every row
        // with no guaranteed order.
        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        // The Boolean result is ignored, so for an empty table the cursor is not on a row and
        // callers should check its count before reading values.
        c.moveToFirst();
        return c;
    }

    fun getOthersVoices(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "other"

        val sqlSelect = arrayOf("_id", "name", "voice")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    fun getFoods(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "foods"

        val sqlSelect = arrayOf("_id", "name", "libele")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    fun getGroups(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "groups"

        val sqlSelect = arrayOf("_id", "name_group", "libele")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    //Akacir Alaman Functions
    fun getKalimat(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "kalimat"

        // This table's key column is selected as id, not _id, so callers must read it by that
        // name; getHours does the same.
        val sqlSelect = arrayOf("id", "kalima", "maana")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    /////////الشفاء//////////////
    fun getNaht(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "naht"

        val sqlSelect = arrayOf("_id", "name", "libele")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    fun getHours(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "saat_alyawm"

        val sqlSelect = arrayOf("id", "type", "name_time")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    fun getSifatMaradya(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "sifat_maradya"

        val sqlSelect = arrayOf("_id", "name", "libele")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }

    fun getTartibJamaat(): Cursor {

        val db: SQLiteDatabase = writableDatabase
        val SQLTables = "tartib_jamaat"

        // Only two columns are selected here, so reading libele from this cursor would fail.
        val sqlSelect = arrayOf("_id", "name_group")
        val qb = SQLiteQueryBuilder()
        qb.setTables(SQLTables)

        val c = qb.query(db, sqlSelect, null, null, null, null, null)
        c.moveToFirst();
        return c;
    }


    companion object {

        /**
         * DATABASE_VERSION and DATABASE_NAME are passed to the superclass constructor, so they are
         * read when the helper is built.
         */
        var DATABASE_VERSION: Int = 1
            private set
        private var instance: DBHelper? = null
        var DATABASE_NAME: String = "animals.db"
            private set


        /**
         * Synchronized so two threads cannot each build a helper, and the application context is
         * stored so no Activity is held for the life of the process.
         */
        @Synchronized
        fun getInstance(ctx: Context): DBHelper {

            if (instance == null) {
                instance = DBHelper(ctx.applicationContext)

            }

            return instance!!
        }
    }


}
