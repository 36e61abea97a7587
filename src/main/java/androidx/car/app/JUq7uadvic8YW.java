/*
 * One class serves two roles by reading the same four fields differently. As a remote call, they
 * hold a HostDispatcher, a string, a second string and a HostCall, which call forwards to a
 * HostDispatcher static method. As a cursor mapper, they hold a Cursors helper, an SQL string, a
 * Map and query-result parameters. apply runs that SQL on the database it is given and maps the
 * rows into a ResultSink. Each instance is built for one role, and calling the other role's method
 * throws ClassCastException.
 */
package androidx.car.app;

import android.database.sqlite.SQLiteDatabase;

import androidx.car.app.utils.RemoteUtils;

import factory.StoreFactory;

import results.ResultSink;

import storage.CursorRowMapper;
import storage.Cursors;

import java.util.Map;

public final class JUq7uadvic8YW implements RemoteUtils.RemoteCall, Cursors.CursorMapper {

    public final Object YvGadcTGC6tB6XtnVXi2aQAcO;
    public final Object vJBWlMIAtkunI39nLuvyYKj;
    public final String EQqhM6HnEnO;
    public final Object SffnFIJevUMlckRkJ;

    /**
     * str is stored apart from the three Object fields because both roles need it as a String.
     */
    public JUq7uadvic8YW(String str, Object obj, Object obj2, Object obj3) {
        this.YvGadcTGC6tB6XtnVXi2aQAcO = obj;
        this.EQqhM6HnEnO = str;
        this.vJBWlMIAtkunI39nLuvyYKj = obj2;
        this.SffnFIJevUMlckRkJ = obj3;
    }

    @Override // androidx.car.app.utils.RemoteUtils.RemoteCall
    public final Object call() {
        return HostDispatcher.EQqhM6HnEnO((HostDispatcher) this.YvGadcTGC6tB6XtnVXi2aQAcO, this.EQqhM6HnEnO, (String) this.vJBWlMIAtkunI39nLuvyYKj, (HostCall) this.SffnFIJevUMlckRkJ);
    }

    @Override
    public final Object apply(Object obj) {
        Cursors cursors = (Cursors) this.YvGadcTGC6tB6XtnVXi2aQAcO;
        String str = this.EQqhM6HnEnO;
        Map map = (Map) this.vJBWlMIAtkunI39nLuvyYKj;
        ResultSink.QueryResultParams queryResultParams = (ResultSink.QueryResultParams) this.SffnFIJevUMlckRkJ;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        StoreFactory factory = Cursors.STORE_FACTORY;
        // Throws NullPointerException here if the Cursors field is null, before any query runs.
        cursors.getClass();
        // Passes an empty argument array, so the SQL must contain no '?' placeholders. Each row
        // goes through a CursorRowMapper built from the helper, the map and the parameters.
        return (ResultSink) Cursors.mapCursor(sQLiteDatabase.rawQuery(str, new String[0]), new CursorRowMapper(cursors, map, queryResultParams));
    }
}
