// Stand-in for Fabric Loader's environment marker (not Fabric's code).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
