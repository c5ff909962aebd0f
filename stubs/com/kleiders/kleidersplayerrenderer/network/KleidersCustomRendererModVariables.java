// Stand-in for Kleiders Custom Renderer's sync message.
package com.kleiders.kleidersplayerrenderer.network;

public class KleidersCustomRendererModVariables {
    public record PlayerVariablesSyncMessage(int target) {
    }
}
