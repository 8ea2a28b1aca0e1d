/*
 * Provides a SQLite database that ships as an app asset. The constructor checks whether the file
 * exists at the platform database path. If it does, the file is opened read-write into myDataBase.
 * Otherwise createdatabase copies the asset there byte for byte. onCreate and onUpgrade are empty,
 * so the schema comes entirely from the copied file.
 */
package com.cynevex.tamilcalendar;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "mythennakamcalendar.db";
    //The Android's default system path of your application database.
    private static String DB_PATH = "";
    public SQLiteDatabase myDataBase;
    private Context mycontext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public DataBaseHelper(Context context) throws IOException {
        // Version 9 is handed to the base helper, but with onUpgrade empty a version change never
        // replaces a file already copied.
        super(context, DB_NAME, null, 9);
        DB_PATH = context.getDatabasePath(DB_NAME).getPath();
        this.mycontext = context;
        boolean dbexist = checkdatabase();
        if (dbexist) {
            opendatabase();
        } else {
            System.out.println("Database doesn't exist");
            // On this path myDataBase is not opened, so it stays null until opendatabase is
            // called.
            createdatabase();
        }
    }    @Override
    public void onCreate(SQLiteDatabase db) {

    }    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {//empty
    }    public void createdatabase() throws IOException {
        boolean dbexist = checkdatabase();
        if (dbexist) {
        } else {
            // Opening and closing through the helper first makes the platform create the database
            // file and its directory, which the copy then overwrites.
            this.getReadableDatabase();
            this.close();
            try {
                copydatabase();
            } catch (IOException e) {
                // A copy failure becomes an unchecked Error, so the constructor ends without a
                // usable database.
                throw new Error("Error copying database");
            }
        }
    }

    private boolean checkdatabase() {
        boolean checkdb = false;
        try {
            File dbfile = new File(DB_PATH);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return checkdb;
    }

    private void copydatabase() throws IOException {
        InputStream myinput = mycontext.getAssets().open(DB_NAME);
        OutputStream myoutput = new FileOutputStream(DB_PATH);
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte asset
        // takes writes of 1024, 1024 and 452 bytes.
        while ((length = myinput.read(buffer)) > 0) {
            myoutput.write(buffer, 0, length);
        }
        myoutput.flush();
        myoutput.close();
        myinput.close();
    }

    public void opendatabase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }
}
