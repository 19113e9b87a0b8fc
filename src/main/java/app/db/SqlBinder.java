/*
 * Pairs an SQL string with the step that binds its arguments onto an SqlStatement.
 */
package app.db;

public interface SqlBinder {
    void bindTo(SqlStatement sqlStatement);

    String sql();
}
