/*
 * A LevelItem built from a reflected resource field. resId is the int value of fields[index], the
 * title comes from formatting name, and speed is fixed at 8; getInt's IllegalAccessException is
 * passed to the caller.
 */
package music.piano.gooba;

import java.lang.reflect.Field;

import music.piano.gooba.model.LevelItem;
import music.piano.gooba.support.ResourceUtils;

class LevelConfig extends LevelItem {
    final MainActivity activity;
    final Field[] fields;
    final int index;
    final String name;

    LevelConfig(MainActivity activity, Field[] fields, int index, String name) throws IllegalAccessException {
        this.activity = activity;
        this.fields = fields;
        this.index = index;
        this.name = name;
        this.resId = this.fields[this.index].getInt(this.fields[this.index]);
        this.title = ResourceUtils.formatTitle(this.name);
        this.speed = 8.0F;
    }
}
