/*
 * Abstract Room database base type that declares no tables or access methods of its own.
 */
package com.midavia.kzlyds.db;

import androidx.room.RoomDatabase;

public abstract class HyDb extends RoomDatabase {
}
