/*
 * Client-side screen for the piano block, with three parts. A "Currently Playing" label sits above
 * the background, three action buttons sit below it, and a scrollable column of score buttons, one
 * per entry of ScoreLoader.getScores(), sits to the left. Picking a score sends a ScorePayload
 * with its name, the block entity position and false; Play sends an empty name with true and
 * closes the screen. updateButtons rebuilds the visible page from scrollOffset whenever the offset
 * changes, and updateScore replaces the label widget whenever scoreName changes. Add Score creates
 * the music folder under the config directory and opens it with the system's file opener.
 */
package net.brilebex.notes2cart.screen.Custom;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.brilebex.notes2cart.music.Score;
import net.brilebex.notes2cart.music.ScoreLoader;
import net.brilebex.notes2cart.network.ScorePayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_757;
import net.minecraft.class_7842;

public class PianoScreen extends class_465<PianoScreenHandler> {
    /**
     * Buttons of the page now shown, kept so updateButtons can remove them before adding the next
     * page.
     */
    private final List<class_4185> pieceButtons = new ArrayList<>();
    /**
     * Same object passed to super, kept with its concrete type so blockEntity can be read.
     */
    private final PianoScreenHandler handler;
    /**
     * Index of the first score shown; method_25401 clamps it to 0..scores.size()-BUTTONS_PER_PAGE,
     * so with 9 scores it ranges 0 to 3.
     */
    private int scrollOffset = 0;
    private static final int BUTTONS_PER_PAGE = 6;
    private static final int BUTTON_HEIGHT = 20;
    private static final int BUTTON_WIDTH = 120;
    /**
     * Replaced rather than edited by updateScore, which needs this reference to remove the old
     * widget first.
     */
    private class_7842 scoreTextWidget;
    public static final class_2960 GUI_TEXTURE = class_2960.method_60655("notes2cart", "textures/gui/piano.png");
    private class_2561 scoreText;
    /**
     * Name shown in the label, set from the block entity's score during init or from a clicked
     * score button.
     */
    private String scoreName;

    public PianoScreen(PianoScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.handler = handler;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the title in field_2792: a width of 176 and a 60-pixel title give an offset of
        // 58.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        // A missing block entity or one without a score leaves the label at None.
        if (handler.blockEntity != null && handler.blockEntity.getScore() != null){
            scoreName = handler.blockEntity.getScore().getName();
        } else {
            scoreName = "None";
        }
        // Play Button
        class_4185 startButton = class_4185.method_46430(
                        class_2561.method_43470("Play").method_27692(class_124.field_1060),
                        button -> {
                            // An empty name with true as the third argument; the score buttons
                            // send a name with false.
                            ClientPlayNetworking.send(new ScorePayload("", handler.blockEntity.method_11016(), true));
                            method_25419();
                        })
                .method_46434(this.field_2776 + this.field_2792 / 2 - 35, this.field_2800 + this.field_2779 + 10, 70, 20)
                .method_46431();

        // Open Music Folder Button
        class_4185 openFile = class_4185.method_46430(
                        class_2561.method_43470("Add Score"),
                        button -> {
                            openMusicDirectory();
                        })
                .method_46434(this.field_2776 + this.field_2792 / 2 - 35, this.field_2800 + this.field_2779 + 35, 70, 20)
                .method_46431();

        // Reload Scores Button
        class_4185 reload = class_4185.method_46430(
                        class_2561.method_43470("Load Scores"),
                        button -> {
                            // Reloads the list and closes the screen; the next init calls
                            // updateButtons, which reads the reloaded scores.
                            ScoreLoader.loadScores();
                            method_25419();
                        })
                .method_46434(this.field_2776 + this.field_2792 / 2 - 35, this.field_2800 + this.field_2779 + 60, 70, 20)
                .method_46431();

        // Currently Playing Text Widget
        this.scoreText = class_2561.method_43470("Currently Playing: " + scoreName);
        // The label is centred on the same axis as the buttons and placed 25 pixels above
        // field_2800.
        int textWidth = this.field_22793.method_27525(scoreText);
        int centerX = this.field_2776 + this.field_2792 / 2 - textWidth / 2;
        int yPos = this.field_2800 - 25;
        this.scoreTextWidget = new class_7842(
                centerX,
                yPos,
                textWidth,
                20,
                scoreText,
                this.field_22793
        );

        this.method_37063(startButton);
        this.method_37063(openFile);
        this.method_37063(reload);
        this.method_37063(scoreTextWidget);

        // Builds the first page from the current scrollOffset.
        updateButtons();
    }
    /**
     * Removes the previous page's buttons, then adds one per score from scrollOffset for at most
     * BUTTONS_PER_PAGE entries, BUTTON_HEIGHT apart. With 9 scores and scrollOffset 3 it shows
     * indices 3 to 8. With fewer scores than a page, endIndex stops at scores.size(), and an empty
     * list adds nothing.
     */
    private void updateButtons() {
        pieceButtons.forEach(widget -> this.method_37066(widget));
        pieceButtons.clear();

        List<Score> scores = ScoreLoader.getScores();
        int startIndex = scrollOffset;
        int endIndex = Math.min(scores.size(), startIndex + BUTTONS_PER_PAGE);

        for (int i = startIndex; i < endIndex; i++) {
            Score score = scores.get(i);
            // Position within the page rather than the list, so the first visible score is placed
            // at the top.
            int yOffset = (i - startIndex) * BUTTON_HEIGHT;

            class_4185 button = class_4185.method_46430(
                            class_2561.method_43470(score.getName()),
                            btn -> {
                                // Sends the chosen name, then updates the label locally without
                                // waiting for any reply.
                                ClientPlayNetworking.send(new ScorePayload(score.getName(), handler.blockEntity.method_11016(), false));
                                scoreName = score.getName();
                                updateScore();
                            })
                    .method_46434(field_2776 - 180, field_2800 + 40 + yOffset, BUTTON_WIDTH, 18)
                    .method_46431();

            pieceButtons.add(button);
            this.method_37063(button);
        }
    }
    /**
     * Scrolls only while the pointer is over the score column, which spans BUTTONS_PER_PAGE *
     * BUTTON_HEIGHT = 120 pixels down from field_2800 + 40; elsewhere the event goes to the
     * superclass.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Check scroll within pieces button area
        if (mouseX >= field_2776 - 180 && mouseX <= field_2776 - 180 + BUTTON_WIDTH &&
                mouseY >= field_2800 + 40 && mouseY <= field_2800 + 40 + (BUTTONS_PER_PAGE * BUTTON_HEIGHT)) {

            List<Score> scores = ScoreLoader.getScores();
            int maxScroll = Math.max(0, scores.size() - BUTTONS_PER_PAGE);
            // A positive verticalAmount lowers the offset; the cast truncates, so an amount of 0.5
            // becomes 0 and moves nothing.
            int newScroll = scrollOffset - (int)verticalAmount;
            // With 9 scores maxScroll is 3, so the last page stays full; with 4 scores it is 0 and
            // scrolling does nothing.
            scrollOffset = Math.max(0, Math.min(maxScroll, newScroll));
            updateButtons();
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        // Rebuilds the label from scoreName on every slot click, before the superclass handles the
        // click.
        updateScore();
        super.method_2383(slot, slotId, button, actionType);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Drawn after super so the heading appears over what the superclass renders.
        super.method_25394(context, mouseX, mouseY, delta);
        List<Score> scores = ScoreLoader.getScores();
        // Draw "Select a Score" title above buttons
        context.method_51439(field_22793,
                class_2561.method_43470("Select a Score")
                        .method_27692(class_124.field_1067)
                        .method_10852(class_2561.method_43470(scores.size() > BUTTONS_PER_PAGE ? " (Scroll for more)" : "" )
                                        .method_27692(class_124.field_1070)
                                        .method_54663(-6250336)
                        ),
                field_2776 - (scores.size() > BUTTONS_PER_PAGE ? 220 : 165),  // Adjust x position to center above buttons
                field_2800 + 20,           // Position above first button
                0xFFFFFF,         // White color
                true              // Drop shadow
        );
    }
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, GUI_TEXTURE);

        // Centres the texture from the screen size field_22789 and field_22790 and the background
        // size field_2792 and field_2779.
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;

        context.method_25302(GUI_TEXTURE, x, y, 0, 0, field_2792, field_2779);
    }

    /**
     * Swaps the label widget for a new one, centred again for the new text width; a null or empty
     * scoreName shows None.
     */
    private void updateScore(){
        this.method_37066(this.scoreTextWidget);

        // Create new text with updated scoreName
        String score = (scoreName != null && !scoreName.isEmpty()) ? scoreName : "None";
        class_2561 newText = class_2561.method_43470("Currently Playing: " + score);

        int textWidth = this.field_22793.method_27525(newText);
        int centerX = this.field_2776 + this.field_2792 / 2 - textWidth / 2;
        int yPos = this.field_2800 - 25;

        // Create new widget with updated text
        this.scoreTextWidget = new class_7842(
                centerX,
                yPos,
                textWidth,
                20,
                newText,
                this.field_22793
        );

        this.method_37063(scoreTextWidget);
    }

    /**
     * Creates the music folder under the config directory if needed, and stops with a message on
     * standard error if that fails. It then picks explorer.exe, open or xdg-open from os.name, and
     * any system matching neither win nor mac uses xdg-open. Failures go to standard error, not to
     * the screen.
     */
    private void openMusicDirectory() {
        Path musicDir = FabricLoader.getInstance()
                .getConfigDir()
                .resolve("note2cart/music");

        try {
            Files.createDirectories(musicDir);
        } catch (IOException e) {
            System.err.println("Failed to create directory: " + e.getMessage());
            return;
        }

        // Open using system file explorer
        String os = System.getProperty("os.name").toLowerCase();
        String[] command;

        if (os.contains("win")) {
            command = new String[]{"explorer.exe", musicDir.toString()};
        } else if (os.contains("mac")) {
            command = new String[]{"open", musicDir.toString()};
        } else {
            command = new String[]{"xdg-open", musicDir.toString()};
        }

        try {
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            System.err.println("Failed to open directory: " + e.getMessage());
        }
    }
}
