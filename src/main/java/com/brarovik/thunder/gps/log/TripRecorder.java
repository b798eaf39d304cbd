/*
 * Saves Android location fixes to a private app file, one line per fix with fields split by '#',
 * and reads them back one at a time. openFile stores the chosen mode, and closeFile later uses it
 * to decide which streams to close. In read mode, openFile calls replay once so that one parsed
 * location is always held ahead in bufferLocation. record needs a prior openFile in WRITE mode,
 * and replay needs one in READ mode.
 */
package com.brarovik.thunder.gps.log;

import android.content.Context;
import android.location.Location;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class TripRecorder {

    /**
     * Mode values passed to openFile and checked again by closeFile.
     */
    public static final int WRITE = 0;
    public static final int READ  = 1;
    private Context               context;
    private FileOutputStream      fileOutputStream;
    private BufferedWriter        bufferedWriter;
    private FileInputStream       fileInputStream;
    private BufferedReader        bufferedReader;
    /**
     * The location read ahead, which the next replay call will return, or null once the file is
     * used up.
     */
    private Location              bufferLocation;
    private int                   mode;

    public TripRecorder(Context context) {
        this.context = context;
    }

    public void openFile(String filename, int mode) {
        this.mode = mode;
        switch (mode) {
            case WRITE:
                try {
                    fileOutputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
                    bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            case READ:
                try {
                    fileInputStream = context.openFileInput(filename);
                    bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
                    // Fills the read-ahead buffer, so the first replay call returns the file's
                    // first fix.
                    replay();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void record(Location location) {

        // Field order: 0 provider, 1 time, 2 elapsed nanos, 3-6 the hasSpeed, hasAccuracy,
        // hasAltitude and hasBearing flags, 7 latitude, 8 longitude, 9 altitude, 10 speed, 11
        // bearing, 12 accuracy.
        String line = "";
        line += location.getProvider() + "#";
        line += location.getTime() + "#";
        line += location.getElapsedRealtimeNanos() + "#";
        line += location.hasSpeed() + "#";
        line += location.hasAccuracy() + "#";
        line += location.hasAltitude() + "#";
        line += location.hasBearing() + "#";
        line += location.getLatitude() + "#";
        line += location.getLongitude() + "#";
        line += location.getAltitude() + "#";
        line += location.getSpeed() + "#";
        line += location.getBearing() + "#";
        // The trailing '#' leaves an empty last piece, which String.split drops, so replay still
        // gets 13 fields.
        line += location.getAccuracy() + "#";

        try {
            bufferedWriter.write(line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Location replay() {
        Location location = null;
        try {
            String line = bufferedReader != null ? bufferedReader.readLine() : null;

            if (line != null) {
                // Indexes must match the field order that record writes.
                String[] splits = line.split("#");
                location = new Location(splits[0]);
                location.setTime(Long.parseLong(splits[1]));
                location.setElapsedRealtimeNanos(Long.parseLong(splits[2]));
                location.setLatitude(Double.parseDouble(splits[7]));
                location.setLongitude(Double.parseDouble(splits[8]));
                // Each has-flag decides whether its value is set, so a value that was absent when
                // recorded stays unset on the rebuilt Location.
                if (Boolean.parseBoolean(splits[5])) location.setAltitude(Double.parseDouble(splits[9]));
                if (Boolean.parseBoolean(splits[3])) location.setSpeed(Float.parseFloat(splits[10]));
                if (Boolean.parseBoolean(splits[6])) location.setBearing(Float.parseFloat(splits[11]));
                if (Boolean.parseBoolean(splits[4])) location.setAccuracy(Float.parseFloat(splits[12]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The method returns the previous read-ahead value, not the line just read. With lines A
        // and B, openFile buffers A, the first call returns A, the second returns B, and the third
        // returns null.
        Location ret = bufferLocation;
        bufferLocation = location;
        return ret;
    }

    /**
     * Returns the elapsed-realtime nanos of the fix that the next replay call will return, or -1
     * when none is left.
     */
    public long getNextLocationTime() {
        if (bufferLocation != null)
            return bufferLocation.getElapsedRealtimeNanos();
        else
            return -1;
    }

    public void closeFile() {
        try {
            switch (mode) {
                case WRITE:
                    bufferedWriter.close();
                    fileOutputStream.close();
                    break;

                case READ:
                    bufferedReader.close();
                    fileInputStream.close();
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
