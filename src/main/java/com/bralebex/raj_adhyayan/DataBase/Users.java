/*
 * An empty class with no fields or methods; nothing in it stores or reads data.
 */
package com.bralebex.raj_adhyayan.DataBase;

public class Users {
}
