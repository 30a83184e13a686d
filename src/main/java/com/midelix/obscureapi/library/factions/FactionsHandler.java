package com.midelix.obscureapi.library.factions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared and static; its order is the order the factions tooltip lists them in.
 */
public class FactionsHandler {
    // Other mods add their factions here.
    public static final List<ObscureFaction> FACTIONS = new ArrayList<>();
}
