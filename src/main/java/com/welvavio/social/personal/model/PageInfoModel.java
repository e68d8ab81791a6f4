/*
 * Plain holder for one page layout entry: a uri, index, column count, type and its list of
 * BlockModel entries.
 */
package com.welvavio.social.personal.model;

import java.util.List;

public class PageInfoModel {
    public String uri;
    public int index;
    public int columns;
    public int type;
    public List<BlockModel> blocks;
}
