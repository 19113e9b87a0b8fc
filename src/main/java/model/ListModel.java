package model;

/** The page model a chapter list binding is given as its model variable. */
public interface ListModel {
}
