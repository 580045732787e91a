// Stand-in for Brigadier.
package com.mojang.brigadier.tree;

import java.util.*;

public class CommandNode<S> {
    /**
     * This is a public mutable map, unlike Brigadier's abstract CommandNode, which keeps children
     * private and adds them through addChild.
     */
    public final Map<String, CommandNode<S>> children = new HashMap<>();

    public CommandNode<S> getChild(String name) { return children.get(name); }
}
