/*
 * Immutable holder that pairs a DFile with three integers: tag, position and maxLength. All four
 * are set once in the constructor and are only read through getters.
 */
package net.altenex.oa.kernel.domain.model;

import net.altenex.lib.base.file.DFile;

public class DFileWrapper {

    private int tag;
    private int position;
    private int maxLength;
    private DFile dFile;

    /**
     * The argument order differs from the field order: the DFile comes second, between tag and
     * position.
     */
    public DFileWrapper(int tag, DFile dFile, int position, int maxLength) {
        this.tag = tag;
        this.position = position;
        this.maxLength = maxLength;
        this.dFile = dFile;
    }

    public int getPosition() {
        return position;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public DFile getDFile() {
        return dFile;
    }

    public int getTag() {
        return tag;
    }
}
