/*
 * Generic marker interface over T that declares no members.
 */
package app.inmobile

interface DataSource<T>
