/*
 * Interface for an app database covering opening, posting work, class-based queries that return
 * BaseEntity subclasses, raw SQL and batch saving. The nested Builder collects name, version,
 * tables and context. Its build() validates them and passes the Builder itself to the DatabaseImpl
 * constructor, whose settings are readable through the Builder getters.
 */
package com.sz.ucar.framework.db;

import android.content.Context;

import database.DatabaseImpl;

import java.util.ArrayList;
import java.util.List;

public interface Database {
    /**
     * 开启数据库
     */
    void start();

    /**
     * 投递数据处理任务
     */
    void post(Runnable run);
    
    
    /**
     * 根据原始sql生成查询列表
     */
    <T extends BaseEntity> List<T> query(Class<T> cls, String[] cols, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) throws InstantiationException, IllegalAccessException;
    
    
    <T extends BaseEntity>  List<T> findAll(Class<T> cls, String selection);
    
    
    /**
     * 执行数据库如删除工作
     */
    void execSql(String sql);

    /**
     * 批量存入实体
     */
    void save(BaseEntity... entities);

    /**
     * db 创建的构造器
     */
    class Builder {
        private String name;
        /**
         * Starts at -1, so build() fails unless setVersion is called with 0 or more. For example,
         * setVersion(0) passes the check.
         */
        private int version = -1;
        /**
         * Never null, because it is initialised here and addTables only appends. The isEmpty check
         * in build() is what rejects a builder with no tables.
         */
        private List<String> tables = new ArrayList<String>();
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Database build() {
            // The checks run in order (version, tables, then context), so only the first failing
            // condition is reported. A null name is not checked.
            if (version < 0) throw new IllegalArgumentException("DB version is invalid");
            if (tables == null || tables.isEmpty()) throw new IllegalArgumentException("No table is defined for the db");
            if (context == null) throw new IllegalArgumentException("context is null");
            Database dBase = new DatabaseImpl(this);

            return dBase;
        }

        public Builder addTables(List<String> temp) {
            // Appends without removing duplicates; a null list makes addAll throw
            // NullPointerException.
            this.tables.addAll(temp);
            return this;
        }

        public Context getContext() {
            return this.context;
        }


        public DbMarker getCallback() {
            // Always returns null.
            return null;
        }

        public String getName() {
            return this.name;
        }

        public List<String> getTables() {
            return tables;
        }

        public int getVersion() {
            return this.version;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }


        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }
    }

}
