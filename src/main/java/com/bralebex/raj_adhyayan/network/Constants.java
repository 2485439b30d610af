package com.bralebex.raj_adhyayan.network;

/**
 * Base of APIInterface; it holds no members of its own.
 */
public interface Constants {
}
