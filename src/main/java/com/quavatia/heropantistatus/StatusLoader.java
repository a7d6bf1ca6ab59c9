/*
 * Copies the bundled SQLite file out of the assets into the app's database directory, opens that
 * copy read-only, and reads the status table's text column in id order into Status objects. The
 * calls must come in the order prepare(), open(), getStatuses(). open() needs the file that
 * prepare() writes, and getStatuses() uses the database field that only open() sets.
 */
package com.quavatia.heropantistatus;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the statuses from the database bundled in the assets. prepare() copies it to the app's
 * database path once, open() opens that copy.
 */
public class StatusLoader {
    private static final String DB_NAME="statuses.db";
    private Context context;
    private SQLiteDatabase database;

    public StatusLoader(Context context){
        this.context=context;
    }

    public void prepare() {
        File file=context.getDatabasePath(DB_NAME);
        // An existing copy is kept as it is, so repeated calls cost nothing; StatusLoaderTest
        // calls prepare() twice.
        if(file.exists()){
            return;
        }
        // The database directory may not exist yet on a first run; the result of mkdirs() is not
        // checked.
        file.getParentFile().mkdirs();
        try (InputStream in=context.getAssets().open(DB_NAME);
             OutputStream out=new FileOutputStream(file)) {
            byte[] buffer=new byte[4096];
            int read;
            // read() returns -1 at the end of the stream; with a non-empty buffer it never returns
            // 0 before then.
            while ((read=in.read(buffer))>0){
                out.write(buffer,0,read);
            }
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one that keeps it as the cause, so
            // callers of prepare() need no catch.
            throw new RuntimeException("Cannot copy "+DB_NAME, e);
        }
    }

    public void open() {
        database=SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(),null,SQLiteDatabase.OPEN_READONLY);
    }

    public List<Status> getStatuses() {
        List<Status> statuses=new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails. An empty table gives an
        // empty list, and a call before open() fails with a NullPointerException on database.
        try (Cursor cursor=database.rawQuery("SELECT text FROM status ORDER BY id",null)) {
            while (cursor.moveToNext()){
                statuses.add(new Status(cursor.getString(0)));
            }
        }
        return statuses;
    }
}
